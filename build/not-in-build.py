#!/usr/bin/env python3
# Computes build/not-in-build.txt: compiles src/main/java (Kotlin, then Java, with stubs/java and
# the generated R classes) and leaves out each file with an error, again and again, until the rest
# compiles. Run `mvn -q generate-sources` first (it writes target/cp.txt and the R classes).
# Usage: python3 build/not-in-build.py [--keep]   (--keep starts from the present list)
import subprocess, re, os, sys, glob
ROOT=os.environ.get('FP_ROOT',os.path.dirname(os.path.dirname(os.path.abspath(__file__)))); SRC=ROOT+'/src/main/java'; W=os.environ.get('FP_WORK',ROOT+'/target/not-in-build')
os.makedirs(W, exist_ok=True)
cp=open(ROOT+'/target/cp.txt').read().strip()
M2=os.path.expanduser('~/.m2/repository/org/jetbrains')
kcp=':'.join(glob.glob(M2+'/kotlin/kotlin-compiler-embeddable/2.2.10/*.jar')+glob.glob(M2+'/kotlin/kotlin-stdlib/2.2.10/kotlin-stdlib-2.2.10.jar')
             +glob.glob(M2+'/kotlin/kotlin-script-runtime/2.2.10/*.jar')+glob.glob(M2+'/kotlin/kotlin-daemon-embeddable/2.2.10/*.jar')
             +glob.glob(M2+'/kotlin/kotlin-reflect/1.6.10/*.jar')+glob.glob(M2+'/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar')
             +glob.glob(M2+'/annotations/13.0/*.jar'))
lombok=glob.glob(os.path.expanduser('~/.m2/repository/org/projectlombok/lombok/1.18.38/lombok-1.18.38.jar'))[0]
allf=[]
for dp,dn,fn in os.walk(SRC):
    for f in fn:
        if f.endswith('.java') or f.endswith('.kt'): allf.append(os.path.relpath(os.path.join(dp,f),SRC))
extra=[]
for d in [ROOT+'/stubs/java', ROOT+'/target/generated-sources/r']:
    for dp,dn,fn in os.walk(d):
        for f in fn:
            if f.endswith('.java') or f.endswith('.kt'): extra.append(os.path.join(dp,f))
E=set()
if len(sys.argv)>1 and sys.argv[1]=='--keep':
    E=set(l.strip().replace('??','$$') for l in open(ROOT+'/build/not-in-build.txt') if l.strip() and not l.startswith('#'))
    E&=set(allf)
def run(cmd, out):
    with open(out,'w') as fh: subprocess.run(cmd, stdout=fh, stderr=subprocess.STDOUT, cwd=ROOT)
    return open(out).read()
it=0
firstj=True
while True:
    it+=1
    inc=[f for f in allf if f not in E]
    kts=[f for f in inc if f.endswith('.kt')]
    javas=[f for f in inc if f.endswith('.java')]
    newE=set()
    subprocess.run(['rm','-rf',W+'/kout',W+'/jout'])
    if kts:
        with open(W+'/kargs','w') as fh:
            fh.write('\n'.join(['-no-stdlib','-no-reflect','-jvm-target','17','-nowarn','-Xsuppress-version-warnings','-Xnullability-annotations=@android.annotation:warn','-Xnullability-annotations=@libcore.util:warn','-Xplugin='+M2+'/kotlin/kotlin-parcelize-compiler/2.2.10/kotlin-parcelize-compiler-2.2.10.jar','-cp',cp,'-d',W+'/kout']+[SRC+'/'+f for f in inc]+extra))
        o=run(['java','-Xmx8g','-Xss8m','-cp',kcp,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','@'+W+'/kargs'], W+'/klog.txt')
        if it==1: subprocess.run(['cp',W+'/klog.txt',W+'/klog-first.txt'])
        for m in re.finditer(r'^(\S+?\.kt):\d+:\d+: error:', o, re.M):
            p=os.path.abspath(os.path.join(ROOT,m.group(1)))
            if p.startswith(SRC+'/'): newE.add(os.path.relpath(p,SRC))
            else: print('ERROR outside src:',p)
        if not newE and re.search(r'(error:|exception:)', o):
            print('kotlin failed without file errors'); print(o[-3000:]); sys.exit(1)
    print(f'iter {it} kotlin: {len(kts)} kt, {len(newE)} kt files with errors', flush=True)
    if newE:
        E|=newE; continue
    with open(W+'/jargs','w') as fh:
        fh.write('\n'.join(['-nowarn','-Xmaxerrs','100000','-XDshould-stop.ifError=FLOW','-encoding','UTF-8','-processorpath',lombok,'-cp',cp+':'+W+'/kout','-d',W+'/jout']+[SRC+'/'+f for f in javas]+[x for x in extra if x.endswith('.java')]))
    o=run(['javac','-J-Xmx8g','@'+W+'/jargs'], W+'/jlog.txt')
    if not os.path.exists(W+'/jlog-first.txt') or firstj: subprocess.run(['cp',W+'/jlog.txt',W+'/jlog-first.txt']); firstj=False
    for m in re.finditer(r'^(/\S+?\.java):\d+: error:', o, re.M):
        p=m.group(1)
        if p.startswith(SRC+'/'): newE.add(os.path.relpath(p,SRC))
        else: print('ERROR outside src:',p)
    print(f'iter {it} javac: {len(javas)} java, {len(newE)} java files with errors', flush=True)
    if not newE:
        if re.search(r'error', o) and 'error:' in o: print(o[-3000:])
        break
    E|=newE
print('excluded', len(E), 'of', len(allf))
with open(os.environ.get('FP_OUT',ROOT+'/build/not-in-build.txt'),'w') as fh:
    fh.write('\n'.join(sorted(x.replace('$','?') for x in E))+'\n')
